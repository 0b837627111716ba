/*
 * Value type for item spacing with one horizontal and one vertical amount; two instances are equal
 * when both numbers match.
 */
package layout;

public final class Orientation implements ItemSpacing
{
	public final int horizontal, vertical;

	public Orientation(int horizontal, int vertical)
	{
		this.horizontal = horizontal;
		this.vertical = vertical;
	}

	@Override
	public final boolean equals(Object other)
	{
		if(this == other) return true;
		if(!(other instanceof Orientation)) return false;
		Orientation orientation = (Orientation) other;
		if(horizontal != orientation.horizontal) return false;
		if(vertical != orientation.vertical) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Integer.hashCode returns the value itself, so (2, 3) hashes to 2 * 31 + 3 = 65.
		return Integer.hashCode(horizontal) * 31 + Integer.hashCode(vertical);
	}

	@Override
	public final String toString()
	{
		return "Orientation(horizontal=" + horizontal + ", vertical=" + vertical + ')';
	}
}
