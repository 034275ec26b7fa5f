package unnamed;

/** Base of a module's service: holds the Application it was initialised with. */
public abstract class BaseModuleService extends BaseApplicationDelegate {
}
