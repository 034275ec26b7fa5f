package unnamed;

/**
 * Makes the scene entrances of the content SDK: a Xiaoman entrance and a JuXiangWan launcher.
 * Implementors use one of three spellings for each; the others lead to it.
 */
public interface ContentFactory {
    default XiaomanEntrance2 createContent(String entryId) {
        return getContent(entryId);
    }

    default JuXiangWanLauncher createDefaultTemplate(String templateId) {
        return getTemplate(templateId);
    }

    default XiaomanEntrance2 getContent(String entryId) {
        return createXiaomanEntrance(entryId);
    }

    default JuXiangWanLauncher getTemplate(String templateId) {
        return createJuXiangWanLauncher(templateId);
    }

    default XiaomanEntrance2 createXiaomanEntrance(String entryId) {
        return createContent(entryId);
    }

    default JuXiangWanLauncher createJuXiangWanLauncher(String templateId) {
        return createDefaultTemplate(templateId);
    }
}
