/*
 * q turns a request object into an installer, choosing by type. Type 0 takes a PaymentViewModel
 * and returns an OptionalModuleInstaller for its moduleName. Any other type takes a
 * ProfileGuideRequest and returns a ProfileGuideInstaller with null as the third argument. Both
 * branches get the context and the ServiceLocator from the ComponentRegistry singleton, so the
 * registry must hold a ServiceLocator before q runs.
 */
package app.scan;

import android.content.Context;

import androidx.camera.core.impl.f0_2;

import java.util.ArrayList;

import app.core.ComponentRegistry;
import app.core.ServiceLocator;
import app.payments.PaymentItem;
import app.profileinstaller.ProfileGuideInstaller;
import app.profileinstaller.ProfileGuideRequest;

public final class ServiceFactory extends f0_2 {
    public final int type;

    public ServiceFactory(int type){
        super(13);
        this.type=type;
    }

    @Override
    public final Object q(Object obj){
        Context context;
        ComponentRegistry reg;
        ServiceLocator sharedApp;
        switch(this.type){
            case 0:
                PaymentViewModel viewModel=(PaymentViewModel)obj;
                Object features=OptionalModuleInstaller.moduleFeatures;
                reg=ComponentRegistry.getInstance();
                context=ComponentRegistry.getInstance().getContext();
                ArrayList list=new ArrayList();
                if(viewModel.enabled){
                    list.add(new PaymentItem(context,viewModel));
                }
                Context context2=reg.getContext();
                // Looked up by class; OptionalModuleInstaller's constructor then submits a load
                // task against it.
                sharedApp=(ServiceLocator)reg.get(ServiceLocator.class);
                String name=viewModel.moduleName;
                return new OptionalModuleInstaller(context2,sharedApp,name);
            default:
                ProfileGuideRequest request=(ProfileGuideRequest)obj;
                Object installerFeatures=ProfileGuideInstaller.features;
                reg=ComponentRegistry.getInstance();
                ComponentRegistry.getInstance().getContext();
                new ArrayList();
                // getClass fails at once with NullPointerException if the request is null.
                request.getClass();
                context=reg.getContext();
                sharedApp=(ServiceLocator)reg.get(ServiceLocator.class);
                request.getClass();
                return new ProfileGuideInstaller(context,sharedApp,null);
        }
    }
}
