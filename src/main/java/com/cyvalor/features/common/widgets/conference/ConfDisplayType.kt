package com.cyvalor.features.common.widgets.conference

enum class ConfDisplayType {
  /** Экран разделен по вертикали. Выделенные участники находятся в верхней части. */
  TRIBUNE,

  /** Это вариант отображения (как было раньше), когда все участники на экране в таблице. */
  TABLE,

  /** Экран разделен по вертикали. Выделенные участники находятся в верхней части. Но если экран источник видео, то переходит на вариант, когда он на весь широкий экран. */
  TRIBUNE_AUTO,

  /** Показывается только один участник */
  ONE,
  ;

  /**
   * This empty companion lets fromString be declared and called as ConfDisplayType.fromString.
   */
  companion object;
}
