/*
 * A checked exception type that carries no state of its own.
 */
package JalreTec;

public class BadInputException
extends Exception
{
}
