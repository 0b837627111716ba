/*
 * Hands one local value to a data callback before loadData returns. Kind 0 treats the stored data
 * as a File and reads it into a ByteBuffer; any other kind passes the stored object through
 * unchanged. Both kinds report DataSource.LOCAL.
 */
package app.media.loader;

import android.util.Log;

import bytes.ByteBufferUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class LocalDataFetcher implements DataFetcher {
    public final int kind;
    public final Object data;

    public LocalDataFetcher(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override  // com.bumptech.glide.load.data.DataFetcher
    public Class getDataClass() {
        switch(this.kind) {
            case 0: {
                return ByteBuffer.class;
            }
            default: {
                // The reported class follows the stored object, so for these kinds the data must
                // not be null or getClass throws.
                return this.data.getClass();
            }
        }
    }

    /**
     * loadData completes within the call, so there is no pending work to stop here or to release
     * in cleanup.
     */
    @Override  // com.bumptech.glide.load.data.DataFetcher
    public void cancel() {
    }

    @Override  // com.bumptech.glide.load.data.DataFetcher
    public void cleanup() {
    }

    @Override  // com.bumptech.glide.load.data.DataFetcher
    public DataSource getDataSource() {
        switch(this.kind) {
            case 0: {
                return DataSource.LOCAL;
            }
            default: {
                return DataSource.LOCAL;
            }
        }
    }

    @Override  // com.bumptech.glide.load.data.DataFetcher
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
        switch(this.kind) {
            case 0: {
                try {
                    callback.onDataReady(ByteBufferUtils.fromFile(((File)this.data)));
                }
                catch(IOException e) {
                    // A read failure is logged at debug level when the tag allows it, then passed
                    // to onLoadFailed instead of being thrown.
                    if(Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.onLoadFailed(e);
                }
                // The return is needed: without it the case would fall through and also hand the
                // File itself to onDataReady.
                return;
            }
            default: {
                callback.onDataReady(this.data);
            }
        }
    }
}
