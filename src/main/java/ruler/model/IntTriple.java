/*
 * Mutable triple of ints with value equality over all three fields and a matching hash.
 */
package ruler.model;

public final class IntTriple {

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		
		if (obj == null)
			return false;
		
		// Compares exact classes, so only another IntTriple can be equal.
		if (IntTriple.class != obj.getClass())
			return false;
		
		IntTriple other = (IntTriple)obj;
		if (first != other.first)
			return false;
		
		if (second != other.second)
			return false;
		
		if (third == other.third)
			return true;
		
		return false;
	}
	
	@Override
	public int hashCode() {
		// Uses a multiplier of 31: (1, 2, 3) gives (1 × 31 + 2) × 31 + 3 = 1026.
		int sum = first * 31;
		int partial = (sum + second) * 31;
		return partial + third;
	}
	
	
	/**
	 * The fields are public and mutable, so changing one after storing the object as a hash key
	 * makes it unfindable.
	 */
	public int first;
	public int second;
	public int third;

}
