/*
 * Sets the viewModel field of an AttachmentActionsView from a provider. injectMembers fetches one
 * value from viewModelProvider per call and passes it to the static injectViewModel, which callers
 * can also use to assign a view model without a provider.
 */
package com.dratelin.attachment.actions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentActionsView_MembersInjector implements MembersInjector<AttachmentActionsView> {
  private final Provider<AttachmentActionsViewModel> viewModelProvider;

  public AttachmentActionsView_MembersInjector(Provider<AttachmentActionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AttachmentActionsView> create(
      Provider<AttachmentActionsViewModel> viewModelProvider) {  
      return new AttachmentActionsView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AttachmentActionsView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AttachmentActionsView instance,
      AttachmentActionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
