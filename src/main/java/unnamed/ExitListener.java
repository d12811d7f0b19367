package unnamed;

/**
 * Handed to a Menu with its pager; a text page leaves through its own run loop.
 */
public final class ExitListener {
}
