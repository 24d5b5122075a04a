/*
 * Given a callable, returns the type of its value parameter at the same index as the held
 * parameter.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ParameterTypeSelector(val parameter: ValueParameterDescriptor) : Function1<CallableMemberDescriptor, KotlinType> {
    /**
     * For example, index 1 picks the second parameter's type; a callable with too few parameters
     * fails.
     */
    override fun invoke(p1: CallableMemberDescriptor): KotlinType = p1.valueParameters[parameter.index].type
}
