/*
 * Declares organization queries on top of the generic IBaseService contract, typed with
 * OrganizationDto, OrganizationAddParam and OrganizationUpdateParam. Most lookups come in pairs,
 * one taking a Page to limit results and one without. The parameter objects carry the filters,
 * such as product type, area code, keyword, name or school type.
 */
package com.we.base.organization.service;

import com.we.base.common.param.BaseParam;
import com.we.base.common.service.IBaseService;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.AreaCodeSchoolTypeParam;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.param.OrganizationAreaCodeIdParam;
import com.we.base.organization.param.OrganizationGetByNameAreaCodeParam;
import com.we.base.organization.param.OrganizationGetByNameParam;
import com.we.base.organization.param.OrganizationListAreaCodeParam;
import com.we.base.organization.param.OrganizationListKeywordParam;
import com.we.base.organization.param.OrganizationListProductTypeParam;
import com.we.base.organization.param.OrganizationNameAreaCodeParam;
import com.we.base.organization.param.OrganizationUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

public interface IOrganizationBaseService extends IBaseService<OrganizationDto, OrganizationAddParam, OrganizationUpdateParam> {

	/**
	 * Returns a plain List even though a Page is passed, unlike list(Page) and
	 * listByLikeAreacodeAndId, which return a Page.
	 */
	public List<OrganizationDto> list(OrganizationListProductTypeParam organizationListProductTypeParam, Page page);

    public List<OrganizationDto> listByAreaCode(OrganizationListAreaCodeParam param);

    public List<OrganizationDto> listByAreaCode(OrganizationListAreaCodeParam param, Page page);

	public List<OrganizationDto> list4Search(OrganizationListKeywordParam organizationListKeywordParam, Page page);

	/**
	 * Takes only a BaseParam, so any filter must come from the fields BaseParam itself carries.
	 */
	public List<OrganizationDto> listByAppId(BaseParam baseParam, Page page);

	public List<OrganizationDto> listByAppId(BaseParam baseParam);

	public List<OrganizationDto> listByDefault(BaseParam baseParam, Page page);

	public List<OrganizationDto> listByDefault(BaseParam baseParam);


	public List<OrganizationDto> listByDefaultOrAppId(BaseParam baseParam, Page page);

	public List<OrganizationDto> listByDefaultOrAppId(BaseParam baseParam);

    public List<OrganizationDto> findByName(OrganizationGetByNameParam name);

    /**
     * Returns a single OrganizationDto, whereas findByName returns a List for the same kind of
     * name lookup.
     */
    public OrganizationDto findByNameAndAreaCode(OrganizationGetByNameAreaCodeParam param);

	public List<OrganizationDto> findLikeName(OrganizationGetByNameParam param);

    public Page<OrganizationDto> list(Page page);

	public List<OrganizationDto> list();

    public List<OrganizationDto> findLikeAreaCode(OrganizationListAreaCodeParam param);

	/**
	 * Returns a Page here, while the overload without a Page returns a List.
	 */
	Page<OrganizationDto> listByLikeAreacodeAndId(OrganizationAreaCodeIdParam param, Page page);
	List<OrganizationDto> listByLikeAreacodeAndId(OrganizationAreaCodeIdParam param);

    List<OrganizationDto> listByAreaCodeAndSchoolType(AreaCodeSchoolTypeParam param);

	List<OrganizationDto> findByLikeNameAndAreaCode(OrganizationNameAreaCodeParam param);
}
