package contracts;

/**
 * Supplies a single output value.
 *
 * @param <I> the type of the output.
 */
public interface Supplier<I> {
    /**
     * Supplies a single output value.
     *
     * @return the output value.
     */
    I supply();
}
