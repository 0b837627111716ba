package app.details;

import app.company.model.ChannelViewModel;

import app.documents.signing.ProfileOwner;

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;
import ru.selvotec.feature_applications_api.domain.model.ReceiptModel;

public final class ApplicationDetailsViewModel extends ChannelViewModel implements hk.b_2 {
  public final ApplicationModel application;
  public final ProfileOwner handle;
  public final jk.m_2 state;

  /**
   * Returns the same state object created in the constructor.
   */
  @Override
  public final jk.m_2 a() {
    return this.state;
  }

  public ApplicationDetailsViewModel(ApplicationModel applicationModel, ProfileOwner store) {
    this.application = applicationModel;
    this.handle = store;
    // No receipt counts as an inactive receipt; the state always starts with loading false.
    ReceiptModel receiptModel = this.application.getReceipt();
    boolean isReceiptActive = receiptModel != null ? receiptModel.isActive() : false;
    ApplicationDetailsState applicationDetailsState = new ApplicationDetailsState(isReceiptActive, false);
    this.state = h5.x0_2.e(this, applicationDetailsState, null, 6);
  }

  /** The receipt row: the receipt's page opens. */
  public final void onReceiptClick() {
    ApplicationDetailsIntentsKt.showReceipt(this);
  }

  /** The annul button: the reasons to annul the receipt for are loaded for the screen to offer. */
  public final void onAnnulReceiptClick() {
    ApplicationDetailsIntentsKt.loadAnnulReasons(this);
  }

  /** The reason chosen on the screen: the receipt is annulled for it. */
  public final void onAnnulReasonChosen(String reasonCode) {
    ApplicationDetailsIntentsKt.annulReceipt(this, reasonCode);
  }
}
