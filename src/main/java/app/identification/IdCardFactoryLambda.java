/*
 * Builds objects for the ID card fragment, choosing the job by type. Type 0 calls r on the
 * fragment's navigation controller with the identification flow's id and true, and returns Unit.
 * Type 1 reads IdentificationParams from the fragment and constructs an
 * IdentificationIdCardViewModel from them. Any other type wraps a new type-1 instance in a
 * LazyProvider. All three branches share the fragment, and type 1 needs the fragment's assisted
 * factory and its params entry to be set first.
 */
package app.identification;

import app.support.AppUtilsKt;

import app.company.model.LazyProvider;
import app.di2.FeatureComponent2;
import app.di2.ViewModelAssistedFactory;
import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import dispatchers.DispatcherProvider;
import limits.LimitsDataSource;
import app.media.loader.PartFactory;
import app.navigation2.NavigationUtils;
import ru.selvotec.R;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;

public final class IdCardFactoryLambda extends Lambda implements NullaryFunction {
    /**
     * Picks the branch in invoke: 0, 1, or any other value.
     */
    public final int type;

    public final IdentificationIdCardFragment fragment;

    public IdCardFactoryLambda(IdentificationIdCardFragment identificationIdCardFragment,int type){
        // Arity 0, so invoke takes no arguments.
        super(0);
        this.type=type;
        this.fragment=identificationIdCardFragment;
    }

    @Override
    public final Object invoke(){
        switch(this.type){
            case 0:
                this.fragment.findNavController().r(R.id.user_identification_flow,true);
                return Unit.INSTANCE;
            case 1:
                ViewModelAssistedFactory vmFactory=this.fragment.viewModelAssistedFactory;
                // A null factory means the fragment's field was never set; throwUninitialized
                // reports it by field name.
                if(vmFactory==null){
                    AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                    throw null;
                }
                // Reads the IdentificationParams stored under "identificationParams" in what the
                // fragment's T() returns. A missing entry throws IllegalStateException, so type 1
                // can't build a view model without params.
                Object data=NavigationUtils.getParcelableCompat(this.fragment.T(),"identificationParams",IdentificationParams.class);
                if(data==null){
                    StringBuilder message=new StringBuilder("Parcelable with key ");
                    message.append("identificationParams");
                    message.append(" must exist");
                    throw new IllegalStateException(message.toString().toString());
                }
                IdentificationParams params=(IdentificationParams)data;
                LimitsDataSource limitsDataSource=new LimitsDataSource();
                // The view model's PartFactory comes from the feature component that the assisted
                // factory's componentRef holds.
                PartFactory wrapper=FeatureComponent2.createHttpClientWrapper(vmFactory.componentRef.component);
                DispatcherProvider dispatcherProvider=new DispatcherProvider(6);
                return new IdentificationIdCardViewModel(limitsDataSource,wrapper,params,dispatcherProvider);
            default:
                // Builds no view model here; it hands a type-1 lambda to LazyProvider instead.
                IdCardFactoryLambda vmProducer=new IdCardFactoryLambda(this.fragment,1);
                return new LazyProvider(vmProducer);
        }
    }
}
