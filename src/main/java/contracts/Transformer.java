package contracts;

/**
 * Transforms an input into an output.
 *
 * @param <I> the type of the input.
 * @param <O> the type of the output.
 */
public interface Transformer<I, O> {
    /**
     * Transforms an input into an output.
     *
     * @param in the input to transform.
     * @return the transformed output.
     */
    O transform(I in);
}
