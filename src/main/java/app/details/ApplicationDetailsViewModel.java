package app.details;

import app.company.model.ChannelViewModel;

import data.StoreImpl;

import store.Store;

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;
import ru.selvotec.feature_applications_api.domain.model.ReceiptModel;

public final class ApplicationDetailsViewModel extends ChannelViewModel implements hk.b_2 {
  public final ApplicationModel application;
  public final Store handle;
  public final jk.m_2 state;

  /**
   * Returns the same state object created in the constructor.
   */
  @Override
  public final jk.m_2 a() {
    return this.state;
  }

  public ApplicationDetailsViewModel(ApplicationModel applicationModel, StoreImpl store) {
    this.application = applicationModel;
    this.handle = store;
    // No receipt counts as an inactive receipt; the state always starts with loading false.
    ReceiptModel receiptModel = this.application.receipt;
    boolean isReceiptActive = receiptModel != null ? receiptModel.isActive : false;
    ApplicationDetailsState applicationDetailsState = new ApplicationDetailsState(isReceiptActive, false);
    this.state = h5.x0_2.e(this, applicationDetailsState, null, 6);
  }
}
