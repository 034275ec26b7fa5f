package unnamed

/** EventBus event from the web page: the withdraw guide was closed; the player resumes its ticket flow on return. */
class PlayActivityEventHandler
