package converter;

/**
 * Maps one model to another: network answers to app models, app models to database rows and back.
 */
public interface Converter<I, O> {
    O convert(I input);
}
