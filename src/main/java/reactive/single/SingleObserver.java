/*
 * Receives a subscription handle, then a success value or an error.
 */
package reactive.single;

import dispatch.Disposable;

public interface SingleObserver
{
	public void onSubscribe(Disposable d);

	public void onSuccess(Object value);

	public void onError(Throwable error);
}
