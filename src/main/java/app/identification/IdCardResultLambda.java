/*
 * Routes the ID card fragment's one-argument callbacks, choosing the action by type. Type 0
 * submits a list to the fragment's adapter, type 1 shows a progress value in the bound progress
 * view, and type 2 launches an IdentificationCollector for an id string on the view model. Type 3
 * launches an EmitPhotoLambda for a photo item, and any other type marks that photo's side
 * FieldValid and refreshes. Every branch null-checks its argument as "it". The argument's runtime
 * type must match the branch, or the cast fails with ClassCastException.
 */
package app.identification;

import app.support.AppUtilsKt;

import java.util.List;

import app.bindings.IdentificationIdCardBinding;
import app.payment3.CoroutineFlowUtils;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.identification2.IdentificationPhotoItem;
import kotlin.Unit;
import fieldstate.FieldValid;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;
import kotlin.reflect.KProperty;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;

public final class IdCardResultLambda extends Lambda implements UnaryFunction {
    public final int type;

    public final IdentificationIdCardFragment fragment;

    public IdCardResultLambda(IdentificationIdCardFragment identificationIdCardFragment,int type){
        // Arity 1: invoke takes a single argument.
        super(1);
        this.type=type;
        this.fragment=identificationIdCardFragment;
    }

    /**
     * Shared by type 3 and the default branch, which both receive an IdentificationPhotoItem.
     */
    public final void processResult(IdentificationPhotoItem idPhoto){
        IdentificationIdCardViewModel vm;
        switch(this.type){
            case 3:
                AppUtilsKt.checkNotNullParameter(idPhoto,"it");
                vm=this.fragment.getViewModel();
                // getClass is called only so that a null view model fails at once with
                // NullPointerException.
                vm.getClass();
                CoroutineFlowUtils.launch(vm,true,new EmitPhotoLambda(idPhoto));
                return;
            default:
                AppUtilsKt.checkNotNullParameter(idPhoto,"it");
                vm=this.fragment.getViewModel();
                vm.getClass();
                String str=idPhoto.id;
                AppUtilsKt.checkNotNullParameter(str,"id");
                // Same steps as the view model's onDelete: the side's entry goes back to
                // FieldValid and refresh publishes the change.
                vm.photoStates.put(str,FieldValid.INSTANCE);
                vm.refresh();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj){
        IdentificationProgress prog;
        String str;
        List list;
        Unit unit=Unit.INSTANCE;
        switch(this.type){
            case 0:
                list=(List)obj;
                AppUtilsKt.checkNotNullParameter(list,"it");
                this.fragment.adapter.submitList(list);
                return unit;
            case 1:
                prog=(IdentificationProgress)obj;
                AppUtilsKt.checkNotNullParameter(prog,"it");
                KProperty[] properties=IdentificationIdCardFragment.delegatedProperties;
                IdentificationIdCardFragment owner=this.fragment;
                owner.getClass();
                // Index 0 of delegatedProperties is the descriptor passed to the binding
                // delegate's getValue to obtain the IdentificationIdCardBinding.
                KProperty property=IdentificationIdCardFragment.delegatedProperties[0];
                IdentificationIdCardBinding binding=(IdentificationIdCardBinding)owner.binding.getValue(owner,property);
                binding.progressView.setProgress(prog);
                return unit;
            case 2:
                str=(String)obj;
                AppUtilsKt.checkNotNullParameter(str,"it");
                IdentificationIdCardViewModel vm=this.fragment.getViewModel();
                vm.getClass();
                // Same job as the view model's onPlus for the side id received.
                CoroutineFlowUtils.launch(vm,true,new IdentificationCollector(str));
                return unit;
            case 3:
                this.processResult((IdentificationPhotoItem)obj);
                return unit;
            default:
                this.processResult((IdentificationPhotoItem)obj);
                return unit;
        }
    }
}
