/*
 * Generic service contract: A creates a D, U updates rows, get reads by id.
 */
package com.we.base.common.service;

public interface IBaseService<D, A, U> {

    D add(A param);

    /**
     * @return 更新的行数
     */
    int update(U param);

    D get(long id);
}
