package unnamed;

/**
 * Handed to a Menu with its pager; nothing selects in a text page.
 */
public final class SelectionListener {
}
