/*
 * Holds two ints fixed at construction and exposes them read-only through getters.
 */
package milarex.lib.pairs;

public class IntPair 
{
  private int first;
  private int second;
  
  public IntPair(int first, int second)
  {
	this.first = first;
	this.second = second;
  }
  
  public int getFirst()
  {
    return first;
  }
  
  public int getSecond()
  {
    return second;
  }
}
