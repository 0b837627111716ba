package installations;

/** The app installation's id (the crash reporter's installation id), as the settings request sends it. */
public final class InstallationWrapper {
    private final Installation installation;

    public InstallationWrapper(String id) {
        this.installation = new Installation(id);
    }

    public Installation getInstallation() {
        return installation;
    }

    public static final class Installation {
        public final String id;

        public Installation(String id) {
            this.id = id;
        }
    }
}
