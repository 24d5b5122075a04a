package unnamed

/** A failed Result whose exception carries this text as its message. */
fun <T> String.failure(): Result<T> = Result.failure(Exception(this))
