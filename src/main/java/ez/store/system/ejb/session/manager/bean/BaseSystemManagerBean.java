package ez.store.system.ejb.session.manager.bean;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Holds the entityManager that the container injects into every system manager bean.
 */
public abstract class BaseSystemManagerBean
{
	@PersistenceContext
	protected EntityManager entityManager;

	protected void persist(Object entity)
	{
		entityManager.persist(entity);
	}
}
