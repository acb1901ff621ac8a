// Stand-in for Play Core's AppUpdateInfo under its obfuscated name: a() is the update availability
// (1: no update available, 2: an update is available).
package c.c.a.e.a.a;

public class a_2 {

    private final int updateAvailability;

    protected a_2(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int a() {
        return updateAvailability;
    }
}
