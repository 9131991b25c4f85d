/*
 * A reference to a named target.
 */
package app.net.model;

public class Reference {
    private String target;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
