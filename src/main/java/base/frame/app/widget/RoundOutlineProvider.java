/*
 * Passes the corner radius unchanged to the core RoundOutlineProvider and adds nothing else.
 */
package base.frame.app.widget;

/**
 * Rounded outline of the book covers.
 */
public class RoundOutlineProvider extends modules.core.app.outline.RoundOutlineProvider {

    public RoundOutlineProvider(float radius) {
        super(radius);
    }
}
