/*
 * Holds the two bases shared by this package's components: a builder that hands back its own
 * component, and a base for self-measuring view mounts.
 */
package com.dratelin.attachmentcomponents

import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.SpecGeneratedComponent

/*
 * The components of the *Spec objects in this package, written by hand in place of the classes
 * Litho's annotation processor generates from them: each keeps its props as fields, hands them to
 * its spec's methods, and is built through a [SpecBuilder] with one setter a prop.
 */

/**
 * The builder of a hand-written spec component; subclasses add one setter a prop.
 */
abstract class SpecBuilder<C : Component, B : SpecBuilder<C, B>>(
    context: ComponentContext,
    protected val component: C
) : Component.Builder<B>(context, 0, 0, component) {

    /**
     * Returns the same instance every time, so a setter called after build changes a component
     * that was already built.
     */
    override fun build(): C = component

    /**
     * Safe because each subclass passes itself as B.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getThis(): B = this as B

    /**
     * Ignoring setComponent keeps the constructor's component as the only one this builder writes
     * to.
     */
    override fun setComponent(component: Component) = Unit
}

/**
 * The component of a mount spec whose content is a view, measured by the spec.
 */
abstract class ViewMountComponent(simpleName: String) : SpecGeneratedComponent(simpleName) {

    /**
     * The mounted content is an Android View, and canMeasure is true, so Litho uses each
     * subclass's onMeasure to size it.
     */
    override fun getMountType(): MountType = MountType.VIEW

    override fun canMeasure(): Boolean = true
}
