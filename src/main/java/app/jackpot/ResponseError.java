/*
 * The constructor is package-private, so only app.jackpot code creates one. Its values are exposed
 * through toString; for example code 3, type 1 and meta x give ResponseError{code=3, type=1,
 * meta=x}.
 */
package app.jackpot;

/**
 * Result code, reply type and info text of a socket reply without a body.
 */
public final class ResponseError {

	private final int code;
	private final int type;
	private final String meta;

	ResponseError(int code, int type, String meta) {
		this.code = code;
		this.type = type;
		this.meta = meta;
	}

	@Override
	public String toString()
	{
		return "ResponseError{" + "code=" + code + ", type=" + type + ", meta=" + meta + '}';
	}
}
