package cn.ralroto.toolboxlib.infrastructure.repository;

/**
 * 仓库基类
 */
public abstract class BaseRepository {
}
