package pool

/** Owns a pool of five slots. */
interface PoolOwner
