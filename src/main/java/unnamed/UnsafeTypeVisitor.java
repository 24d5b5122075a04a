/*
 * Walks a reflective type's structure and throws IllegalArgumentException at the first type
 * variable it reaches. Array component types, parameterized types' arguments and owners, and both
 * bounds of wildcards are all descended into. The error message begins with the type token's
 * value.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class UnsafeTypeVisitor extends GenericTypeVisitor {
   public final TypeToken typeToken;

   @Override
   public final void visitGenericArrayType(GenericArrayType type) {
      this.visit(type.getGenericComponentType());
   }

   @Override
   public final void visitParameterizedType(ParameterizedType type) {
      this.visit(type.getActualTypeArguments());
      // Visiting the owner type means a type variable in an enclosing type's arguments is rejected
      // too.
      this.visit(type.getOwnerType());
   }

   @Override
   public final void visitTypeVariable(TypeVariable<?> variable) {
      TypeToken token = this.typeToken;
      // String.valueOf turns a null value into "null", so the message can always be built.
      String typeName = String.valueOf(token.a);
      // 58 is the exact length of the fixed text appended below, so the builder is sized to the
      // whole message.
      StringBuilder message = new StringBuilder(typeName.length() + 58);
      message.append(typeName);
      message.append("contains a type variable and is not safe for the operation");
      throw new IllegalArgumentException(message.toString());
   }

   @Override
   public final void visitWildcardType(WildcardType type) {
      this.visit(type.getLowerBounds());
      this.visit(type.getUpperBounds());
   }

   public UnsafeTypeVisitor(TypeToken token) {
      this.typeToken = token;
   }
}
