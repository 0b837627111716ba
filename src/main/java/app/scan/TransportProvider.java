/*
 * Supplies a transport named FIREBASE_ML_SDK from the wrapped TransportFactory. type chooses the
 * encoding and the third argument: 0 gives json with SharedHelpers.INSTANCE, 1 gives proto with
 * SessionStore.INSTANCE, 2 gives json with JsonSerializer.INSTANCE, and any other value gives
 * proto with ProtoSerializer.INSTANCE. Each call to get creates a new transport.
 */
package app.scan;

import app.inject.Provider;
import app.profileinstaller.JsonSerializer;
import app.profileinstaller.ProtoSerializer;
import app.runtime.TransportFactory;
import app.transport.Encoding;
import app.transport.TransportContext;

public final class TransportProvider implements Provider {
    public final int type;

    /**
     * Declared as TransportContext, but the constructor accepts only a TransportFactory, which is
     * what lets get cast it back.
     */
    public final TransportContext transportFactory;

    public TransportProvider(TransportFactory transportFactory,int type){
        this.type=type;
        this.transportFactory=transportFactory;
    }

    @Override
    public final Object get(){
        // Copied into a local so that every branch casts the same reference.
        TransportContext transportFactory=this.transportFactory;
        Encoding encoding;
        TransportFactory factory;
        SharedHelpers sharedHelpers;
        switch(this.type){
            case 0:
                encoding=new Encoding("json");
                sharedHelpers=SharedHelpers.INSTANCE;
                return((TransportFactory)transportFactory).createTransport("FIREBASE_ML_SDK",encoding,sharedHelpers);
            case 1:
                encoding=new Encoding("proto");
                SessionStore sessionStore=SessionStore.INSTANCE;
                return((TransportFactory)transportFactory).createTransport("FIREBASE_ML_SDK",encoding,sessionStore);
            case 2:
                encoding=new Encoding("json");
                factory=(TransportFactory)transportFactory;
                JsonSerializer serializer=JsonSerializer.INSTANCE;
                return factory.createTransport("FIREBASE_ML_SDK",encoding,serializer);
            default:
                encoding=new Encoding("proto");
                factory=(TransportFactory)transportFactory;
                ProtoSerializer protoSerializer=ProtoSerializer.INSTANCE;
                return factory.createTransport("FIREBASE_ML_SDK",encoding,protoSerializer);
        }
    }
}
