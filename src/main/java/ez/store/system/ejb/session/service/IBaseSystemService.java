package ez.store.system.ejb.session.service;

/**
 * Base view that every system service view extends.
 */
public interface IBaseSystemService {
}
