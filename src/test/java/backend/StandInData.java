package backend;

/** Test helper: changes what the running backend stand-in serves (its data file's objects are live). */
public final class StandInData {

    private StandInData() {
    }

    /** Sets one field of a top-level object of the data file, e.g. ("upgrade", "version", "3.4.0"). */
    public static void set(String object, String field, String value) {
        BackendServer.get().state.data.obj(object).addProperty(field, value);
    }

    /** The crash reports the stand-in received, as their JSON text. */
    public static String crashReports() {
        return BackendServer.get().state.crashReports.toString();
    }
}
