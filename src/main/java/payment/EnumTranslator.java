/*
 * Declares a named translator that maps an enum constant and a string argument to a string.
 */
package payment;

public interface EnumTranslator<E extends Enum<?>> {
    String getName();

    String translate(E e, String str);
}
