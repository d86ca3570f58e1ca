/*
 * Lets AttachmentDetailsActivity receive its dependencies. A nested subcomponent holds
 * AttachmentDetailsActivityModule and can also reach the bindings of the component that installs
 * this module. The subcomponent's Factory is then placed in the injector map under the activity's
 * class.
 */
package com.dratelin.di;

import com.dratelin.attachment.AttachmentDetailsActivity;
import com.dratelin.attachment.AttachmentDetailsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindAttachmentDetailsActivity.AttachmentDetailsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAttachmentDetailsActivity {

    private ActivityBuilderModule_BindAttachmentDetailsActivity() {}

    /**
     * Puts the Factory into the class-keyed map. Lookup uses the exact runtime class, so a
     * subclass of the activity gets no entry. Two entries with the same key stop the graph from
     * building.
     */
    @Binds
    @IntoMap
    @ClassKey(AttachmentDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttachmentDetailsActivitySubcomponent.Factory builder);

    @Subcomponent(modules = AttachmentDetailsActivityModule.class)
    public interface AttachmentDetailsActivitySubcomponent extends AndroidInjector<AttachmentDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AttachmentDetailsActivity> {
        }
    }
}
