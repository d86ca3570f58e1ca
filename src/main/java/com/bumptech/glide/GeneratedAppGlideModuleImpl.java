/*
 * Forwards Glide's configuration hooks to one MyGlideModule, which is created when Glide builds
 * this class. Glide calls applyOptions while it is being built, then registerComponents, and reads
 * the manifest flag and the exclusion set to decide which other modules to apply. Every answer
 * except the exclusion set comes from the wrapped module.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.dratelin.data.glide.MyGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes for the app's {@link MyGlideModule}: Glide finds this
 * class by name and applies the module's options and loaders through it.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set leaves out no library module that Glide would otherwise apply.
    return Collections.emptySet();
  }
}
