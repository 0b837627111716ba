/*
 * Supplies a logger from the provider on each invoke, with kind picking the tag: 0 gives
 * "ImageDownloader" and any other value "HttpLogging". Nothing is cached, so every call asks the
 * provider again.
 */
package app.push4;

import com.vk.push.common.logger.LoggerProvider;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class LoggerSupplier extends Lambda implements NullaryFunction {
    
	public final int kind;
	
	public final LoggerProvider loggerProvider;

    public LoggerSupplier(LoggerProvider loggerProvider, int kind) {
    	super(0);
    	this.kind = kind;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object invoke() {
    	switch (kind) {
	        case 0: return loggerProvider.provideLogger().createLogger("ImageDownloader");
	        default: return loggerProvider.provideLogger().createLogger("HttpLogging");
        }
    }

}
