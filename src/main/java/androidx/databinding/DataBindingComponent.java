/*
 * Declares the one adapter holder that generated bindings ask for when they apply instance binding
 * adapters.
 */
package androidx.databinding;

/**
 * Supplies the instance binding adapters to the generated bindings; MyApplication sets the default
 * one.
 */
public interface DataBindingComponent {
  com.dratelin.data.binding.BindingAdapters getBindingAdapters();
}
