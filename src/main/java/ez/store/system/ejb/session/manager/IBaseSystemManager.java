package ez.store.system.ejb.session.manager;

/**
 * Base local view that every system manager view extends.
 */
public interface IBaseSystemManager {
}
