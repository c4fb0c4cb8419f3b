/*
 * Holds four mutable install settings; the constructor takes enabled before verified and stores
 * its profileVersion argument in level.
 */
package app.profile;

public final class InstallOptions {
    public int level;
    public boolean verified;
    public boolean enabled;
    public boolean forced;

    public InstallOptions(
        int profileVersion,
        boolean enabled,
        boolean verified,
        boolean forced
    ) {
        this.level = profileVersion;
        this.verified = verified;
        this.enabled = enabled;
        this.forced = forced;
    }

}
