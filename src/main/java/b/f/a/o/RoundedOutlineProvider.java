package b.f.a.o;

import modules.core.app.outline.RoundOutlineProvider;

/**
 * Rounded outline of the cartoon images.
 */
public class RoundedOutlineProvider extends RoundOutlineProvider {

    public RoundedOutlineProvider(float radius) {
        super(radius);
    }
}
