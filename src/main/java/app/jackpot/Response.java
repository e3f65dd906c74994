/*
 * Carries one reply to a ResponseCallback: an optional decoded body and an optional ResponseError,
 * which only code in this package can set.
 */
package app.jackpot;

import org.msgpack.core.annotations.Nullable;

public final class Response<T> {

	@Nullable
	private T body;

	@Nullable
	private ResponseError error;

	@Nullable
	public T getBody()
	{
		return body;
	}

	public boolean hasBody()
	{
		return null != body;
	}

	public void setBody(@Nullable T body)
	{
		this.body = body;
	}


	void setError(@Nullable ResponseError error)
	{
		this.error = error;
	}

	@Override
	public String toString()
	{
		return "Response{" + "mBody=" + body + ", mError=" + error + '}';
	}


}
