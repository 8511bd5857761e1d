package app.core;

import java.util.List;

/** The app's chat states: each call goes to every child, the contacts' and the participants'. */
public class CompositeStateHandler extends UserStateNode {
    public final List<UserStateNode> children;

    public CompositeStateHandler(List<UserStateNode> children) {
        this.children = children;
    }
}
