/*
 * Lets RecipientActivity receive dependencies. A subcomponent using RecipientActivityModule is
 * attached to the installing component, and its Factory is mapped under RecipientActivity for the
 * injection framework to find.
 */
package com.dratelin.di;

import com.dratelin.mailbox.recipients.RecipientActivity;
import com.dratelin.mailbox.recipients.RecipientActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindRecipientActivity.RecipientActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindRecipientActivity {

    private ActivityBuilderModule_BindRecipientActivity() {}

    @Binds
    @IntoMap
    @ClassKey(RecipientActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecipientActivitySubcomponent.Factory builder);

    /**
     * Each injection creates a new subcomponent. Unscoped objects from RecipientActivityModule are
     * therefore per instance, while parent singletons are shared.
     */
    @Subcomponent(modules = RecipientActivityModule.class)
    public interface RecipientActivitySubcomponent extends AndroidInjector<RecipientActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecipientActivity> {
        }
    }
}
