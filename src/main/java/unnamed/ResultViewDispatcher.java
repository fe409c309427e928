package unnamed;

/**
 * The ResultView view state that ResultObjectFactory makes: ProfileViewDispatcher already
 * dispatches every ResultView call.
 */
public class ResultViewDispatcher extends ProfileViewDispatcher {
}
