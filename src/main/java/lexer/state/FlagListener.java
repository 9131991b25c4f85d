/*
 * Receives one boolean; ReducingHandler passes its lenient setting through it.
 */
package lexer.state;

public interface FlagListener
{
	/**
	* @param flag the value to set
	*/
	void setFlag(boolean flag);
}
