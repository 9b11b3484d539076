package contracts;

/**
 * Combines two inputs into a single output.
 *
 * @param <I> the type of the first input.
 * @param <J> the type of the second input.
 * @param <K> the type of the output.
 */
public interface Combiner<I, J, K> {
    /**
     * Combines two inputs into a single output.
     *
     * @param in1 the first input.
     * @param in2 the second input.
     * @return the combined output.
     */
    K combine(I in1, J in2);
}
