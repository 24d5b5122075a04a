/*
 * Gives Java code static access to GraphicsLayerScope helpers. Each conversion method passes its
 * scope and value unchanged to a matching ud0 method. The property methods come in three layers.
 * The get methods return fixed library defaults and never read the scope. The set methods forward
 * to apply methods whose bodies are empty, so a value that is set is never seen by a later get.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.DpRect;

import org.jetbrains.annotations.Nullable;

public final class GraphicsLayerBridge {
   /**
    * Each of the ud0 forwarders here and below returns whatever ud0 computes; this class adds no
    * checks and no rounding of its own.
    */
   public static Rect toRect(GraphicsLayerScope scope, DpRect rect) {
      return ud0.i(scope, rect);
   }

   public static long toPxFromLong(GraphicsLayerScope scope, long value) {
      return ud0.j(scope, value);
   }

   public static long toPxFromFloat(GraphicsLayerScope scope, float value) {
      return ud0.k(scope, value);
   }

   public static long toPxFromDp(GraphicsLayerScope scope, float value) {
      return ud0.l(scope, value);
   }

   public static long toPxFromInt(GraphicsLayerScope scope, int value) {
      return ud0.m(scope, value);
   }

   /**
    * Reads Compose's library-wide default shadow color. The scope argument is ignored, so every
    * scope gets the same value.
    */
   public static long defaultShadowColor(GraphicsLayerScope scope) {
      return GraphicsLayerScopeKt.getDefaultShadowColor();
   }

   /**
    * CompositingStrategy is a Kotlin inline class that reaches Java as a plain int, so Auto is
    * returned in that packed form.
    */
   public static int autoCompositingStrategy(GraphicsLayerScope scope) {
      return CompositingStrategy.Companion.getAuto__NrFUSI();
   }

   /**
    * A null effect means no render effect is applied to the layer.
    */
   @Nullable
   public static RenderEffect defaultRenderEffect(GraphicsLayerScope scope) {
      return null;
   }

   /**
    * Size is packed into a long, and Unspecified is the sentinel value for a size that has not
    * been given.
    */
   public static long unspecifiedSize(GraphicsLayerScope scope) {
      return Size.Companion.getUnspecified_NH_jbRc();
   }

   /**
    * Returns the same constant as defaultShadowColor.
    */
   public static long shadowColorFallback(GraphicsLayerScope scope) {
      return GraphicsLayerScopeKt.getDefaultShadowColor();
   }

   /**
    * The body is empty and the value is dropped; setShadowColor depends on this method, so it has
    * no visible effect either.
    */
   public static void applyShadowColor(GraphicsLayerScope scope, long value) {
   }

   public static void applyCompositingStrategy(GraphicsLayerScope scope, int value) {
   }

   public static void applyRenderEffect(GraphicsLayerScope scope, @Nullable RenderEffect effect) {
   }

   public static void applySize(GraphicsLayerScope scope, long value) {
   }

   /**
    * These getters ignore the layer's state and return only the defaults above.
    */
   public static long getShadowColor(GraphicsLayerScope scope) {
      return defaultShadowColor(scope);
   }

   public static int getCompositingStrategy(GraphicsLayerScope scope) {
      return autoCompositingStrategy(scope);
   }

   public static RenderEffect getRenderEffect(GraphicsLayerScope scope) {
      return defaultRenderEffect(scope);
   }

   public static long getSize(GraphicsLayerScope scope) {
      return unspecifiedSize(scope);
   }

   public static long getFallbackShadowColor(GraphicsLayerScope scope) {
      return shadowColorFallback(scope);
   }

   /**
    * The int and float results come straight from ud0.
    */
   public static int toIntOffsetFromLong(GraphicsLayerScope scope, long value) {
      return ud0.a(scope, value);
   }

   public static int toIntFromFloat(GraphicsLayerScope scope, float value) {
      return ud0.b(scope, value);
   }

   /**
    * Each setter goes through its apply counterpart, so any change to what a set does belongs in
    * the apply method.
    */
   public static void setShadowColor(GraphicsLayerScope scope, long value) {
      applyShadowColor(scope, value);
   }

   public static void setCompositingStrategy(GraphicsLayerScope scope, int value) {
      applyCompositingStrategy(scope, value);
   }

   public static void setRenderEffect(GraphicsLayerScope scope, RenderEffect effect) {
      applyRenderEffect(scope, effect);
   }

   public static void setSize(GraphicsLayerScope scope, long value) {
      applySize(scope, value);
   }

   public static float toFloatFromLong(GraphicsLayerScope scope, long value) {
      return ud0.c(scope, value);
   }

   public static float toFloatFromFloat(GraphicsLayerScope scope, float value) {
      return ud0.d(scope, value);
   }

   public static float toFloatFromInt(GraphicsLayerScope scope, int value) {
      return ud0.e(scope, value);
   }

   public static long toLongFromLong(GraphicsLayerScope scope, long value) {
      return ud0.f(scope, value);
   }

   public static float toFloatFromSize(GraphicsLayerScope scope, long value) {
      return ud0.g(scope, value);
   }

   public static float toFloatFromDp(GraphicsLayerScope scope, float value) {
      return ud0.h(scope, value);
   }
}
