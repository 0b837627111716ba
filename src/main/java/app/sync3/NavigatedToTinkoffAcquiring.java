package app.sync3;

import app.support.AppUtilsKt;

import payment.model.AcquiringPaymentDataModel;

/**
 * Navigation event for an acquiring payment, wrapping one AcquiringPaymentDataModel; equality and
 * hash come from that model alone.
 */
public final class NavigatedToTinkoffAcquiring implements LocationDataEvent {

   public final AcquiringPaymentDataModel paymentData;


   public NavigatedToTinkoffAcquiring(AcquiringPaymentDataModel paymentData) {
      this.paymentData = paymentData;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         // Any other type, or payment data that is not equal, gives false; the same instance is
         // equal at once.
         if(!(other instanceof NavigatedToTinkoffAcquiring) || !AppUtilsKt.equalsNullable(this.paymentData, ((NavigatedToTinkoffAcquiring)other).paymentData)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on paymentData, so a null value throws here, while equals accepts it.
      return this.paymentData.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NavigatedToTinkoffAcquiring(paymentData=");
      builder.append(this.paymentData);
      builder.append(')');
      return builder.toString();
   }
}
