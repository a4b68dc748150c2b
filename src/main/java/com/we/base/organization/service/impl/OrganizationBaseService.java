/*
 * Implements the organization service over plain JDBC. Each public method reduces its parameter to
 * a WHERE fragment plus positional arguments. It passes them to find, for a whole id-ordered list,
 * or to page, which counts the matches and then fetches one LIMIT/OFFSET slice. Both end in run,
 * which takes a fresh connection per statement, binds the arguments in order and hands the
 * statement to a callback; rows turns the result rows into OrganizationDto objects. Writes bind
 * their values in COLUMNS order, and methods that call validate refuse a failing parameter before
 * any SQL is sent.
 */
package com.we.base.organization.service.impl;

import com.we.base.common.param.BaseParam;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.*;
import com.we.base.organization.param.base.OrganizationParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.core.db.page.Page;

import javax.sql.DataSource;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validation;
import javax.validation.Validator;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 组织基础服务的JDBC实现, 表结构见 organization.sql
 */
public class OrganizationBaseService implements IOrganizationBaseService {

	private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

	private static final String SELECT = "SELECT * FROM organization";

	/**
	 * Shared by the insert column list and the update SET clause, so both change together.
	 */
	private static final String COLUMNS = "parent_id, name, short_name, english_name, area_code, creater_id, app_id, product_type, school_type";

	private final DataSource dataSource;

	public OrganizationBaseService(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Inserts, reads the generated id, then re-reads the row with get, so the returned DTO shows
	 * what the table stored, including values the database filled in.
	 */
	@Override
	public OrganizationDto add(OrganizationAddParam param) {
		validate(param);
		long id = run("INSERT INTO organization (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", ps -> {
			ps.executeUpdate();
			try (ResultSet keys = ps.getGeneratedKeys()) {
				// Assumes the insert produced a generated key; the first column of that key row is
				// the new id.
				keys.next();
				return keys.getLong(1);
			}
		}, values(param));
		return get(id);
	}

	@Override
	public int update(OrganizationUpdateParam param) {
		validate(param);
		// Builds the SET list from COLUMNS: "parent_id, name, ..." becomes "parent_id = ?, name =
		// ?, ... school_type = ?", with each comma gaining " = ?" and the concatenation covering
		// the last column.
		String set = COLUMNS.replace(",", " = ?,") + " = ?";
		// Every column is overwritten, so fields left unset on the param are written as their
		// defaults, 0 or null. The id is appended as the tenth argument for the WHERE placeholder,
		// and 0 is returned when no row has that id.
		return run("UPDATE organization SET " + set + " WHERE id = ?", PreparedStatement::executeUpdate, append(values(param), param.getId()));
	}

	@Override
	public OrganizationDto get(long id) {
		return first(find(" WHERE id = ?", id));
	}

	@Override
	public List<OrganizationDto> list(OrganizationListProductTypeParam param, Page page) {
		validate(param);
		// Only the list is returned, but page is filled in place, so the caller's Page object also
		// carries totalCount afterwards; the same holds for the other paged methods.
		return page(page, " WHERE product_type = ?", param.getProductType()).getList();
	}

	@Override
	public List<OrganizationDto> listByAreaCode(OrganizationListAreaCodeParam param) {
		validate(param);
		return find(" WHERE area_code = ?", param.getAreaCode());
	}

	@Override
	public List<OrganizationDto> listByAreaCode(OrganizationListAreaCodeParam param, Page page) {
		validate(param);
		return page(page, " WHERE area_code = ?", param.getAreaCode()).getList();
	}

	@Override
	public List<OrganizationDto> list4Search(OrganizationListKeywordParam param, Page page) {
		// Substring match: "r" becomes "%r%" and is bound three times, once per name column; a
		// null keyword becomes "%null%".
		String keyword = contains(param.getKeyword());
		return page(page, " WHERE name LIKE ? OR short_name LIKE ? OR english_name LIKE ?", keyword, keyword, keyword).getList();
	}

	@Override
	public List<OrganizationDto> listByAppId(BaseParam baseParam, Page page) {
		return page(page, " WHERE app_id = ?", baseParam.getAppId()).getList();
	}

	@Override
	public List<OrganizationDto> listByAppId(BaseParam baseParam) {
		return find(" WHERE app_id = ?", baseParam.getAppId());
	}

	/**
	 * 默认组织: 不属于任何应用, app_id 为 0
	 */
	@Override
	public List<OrganizationDto> listByDefault(BaseParam baseParam, Page page) {
		// baseParam is not read, so every caller gets the same rows.
		return page(page, " WHERE app_id = 0").getList();
	}

	@Override
	public List<OrganizationDto> listByDefault(BaseParam baseParam) {
		return find(" WHERE app_id = 0");
	}

	@Override
	public List<OrganizationDto> listByDefaultOrAppId(BaseParam baseParam, Page page) {
		return page(page, " WHERE app_id IN (0, ?)", baseParam.getAppId()).getList();
	}

	@Override
	public List<OrganizationDto> listByDefaultOrAppId(BaseParam baseParam) {
		return find(" WHERE app_id IN (0, ?)", baseParam.getAppId());
	}

	@Override
	public List<OrganizationDto> findByName(OrganizationGetByNameParam name) {
		return find(" WHERE name = ?", name.getName());
	}

	@Override
	public OrganizationDto findByNameAndAreaCode(OrganizationGetByNameAreaCodeParam param) {
		// If several rows share the name and area code, the one with the lowest id is returned; no
		// match gives null.
		return first(find(" WHERE name = ? AND area_code = ?", param.getName(), param.getAreaCode()));
	}

	@Override
	public List<OrganizationDto> findLikeName(OrganizationGetByNameParam param) {
		return find(" WHERE name LIKE ?", contains(param.getName()));
	}

	@Override
	public Page<OrganizationDto> list(Page page) {
		return page(page, "");
	}

	@Override
	public List<OrganizationDto> list() {
		return find("");
	}

	@Override
	public List<OrganizationDto> findLikeAreaCode(OrganizationListAreaCodeParam param) {
		validate(param);
		// Prefix match: "1101" becomes "1101%", covering "110101" and "110102".
		return find(" WHERE area_code LIKE ?", param.getAreaCode() + "%");
	}

	@Override
	public Page<OrganizationDto> listByLikeAreacodeAndId(OrganizationAreaCodeIdParam param, Page page) {
		List<Object> args = new ArrayList<>();
		// areaCodeAndIn fills args before args.toArray() runs, because Java evaluates arguments
		// left to right; with the order swapped, no values would be bound.
		return page(page, areaCodeAndIn(param.getAreaCode(), true, "id", param.getOrganizationIdList(), args), args.toArray());
	}

	@Override
	public List<OrganizationDto> listByLikeAreacodeAndId(OrganizationAreaCodeIdParam param) {
		List<Object> args = new ArrayList<>();
		return find(areaCodeAndIn(param.getAreaCode(), true, "id", param.getOrganizationIdList(), args), args.toArray());
	}

	@Override
	public List<OrganizationDto> listByAreaCodeAndSchoolType(AreaCodeSchoolTypeParam param) {
		List<Object> args = new ArrayList<>();
		return find(areaCodeAndIn(param.getAreaCode(), false, "school_type", param.getSchoolTypeList(), args), args.toArray());
	}

	@Override
	public List<OrganizationDto> findByLikeNameAndAreaCode(OrganizationNameAreaCodeParam param) {
		return find(" WHERE name LIKE ? AND area_code = ?", contains(param.getName()), param.getAreaCode());
	}

	/**
	 * Callback run against the bound statement; it must read all results before returning, because
	 * run closes the connection right after.
	 */
	private interface Work<T> {
		T apply(PreparedStatement ps) throws SQLException;
	}

	private <T> T run(String sql, Work<T> work, Object... args) {
		// Every statement asks for generated keys so that add can read the new id; queries simply
		// ignore this.
		try (Connection connection = dataSource.getConnection();
			 PreparedStatement ps = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			return work.apply(ps);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	private List<OrganizationDto> find(String where, Object... args) {
		// ORDER BY id gives a stable order, which first and the LIMIT/OFFSET slices in page rely
		// on.
		return run(SELECT + where + " ORDER BY id", this::rows, args);
	}

	@SuppressWarnings("unchecked")
	private Page<OrganizationDto> page(Page page, String where, Object... args) {
		// Counts with the same fragment and arguments as the slice query, so totalCount covers all
		// matching rows, not just one page.
		page.setTotalCount(run("SELECT COUNT(*) FROM organization" + where, ps -> {
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getLong(1);
			}
		}, args));
		// currentPage is 1-based: page 2 of size 3 gives (2 - 1) * 3 = 3 rows skipped.
		int offset = (page.getCurrentPage() - 1) * page.getPageSize();
		// The LIMIT and OFFSET placeholders come after the WHERE ones, so their values are
		// appended to the end of args.
		page.setList(run(SELECT + where + " ORDER BY id LIMIT ? OFFSET ?", this::rows, append(args, page.getPageSize(), offset)));
		return page;
	}

	/**
	 * Reads the whole result set into a list before the connection closes; numeric columns that
	 * are SQL NULL come back as 0 from getLong and getInt.
	 */
	private List<OrganizationDto> rows(PreparedStatement ps) throws SQLException {
		List<OrganizationDto> list = new ArrayList<>();
		try (ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				OrganizationDto dto = new OrganizationDto();
				dto.setId(rs.getLong("id"));
				dto.setParentId(rs.getLong("parent_id"));
				dto.setName(rs.getString("name"));
				dto.setShortName(rs.getString("short_name"));
				dto.setEnglishName(rs.getString("english_name"));
				dto.setAreaCode(rs.getString("area_code"));
				dto.setCreaterId(rs.getLong("creater_id"));
				dto.setAppId(rs.getLong("app_id"));
				dto.setProductType(rs.getInt("product_type"));
				dto.setSchoolType(rs.getInt("school_type"));
				list.add(dto);
			}
		}
		return list;
	}

	/**
	 * 区域编码与集合条件, 为 null 或空的值不加条件; prefix 为 true 时按区域编码前缀匹配
	 */
	private static String areaCodeAndIn(String areaCode, boolean prefix, String column, List<?> in, List<Object> args) {
		// "1 = 1" lets each optional condition start with AND; when neither filter is given, every
		// row matches.
		StringBuilder where = new StringBuilder(" WHERE 1 = 1");
		if (areaCode != null && !areaCode.isEmpty()) {
			where.append(prefix ? " AND area_code LIKE ?" : " AND area_code = ?");
			args.add(prefix ? areaCode + "%" : areaCode);
		}
		// Example: ids [3, 5] on column id add " AND id IN (?, ?)" and append 3 and 5 after any
		// area code argument, keeping the placeholder order. column is pasted in as SQL text, not
		// bound, so only fixed column names are passed.
		if (in != null && !in.isEmpty()) {
			where.append(" AND ").append(column).append(" IN (").append(String.join(", ", Collections.nCopies(in.size(), "?"))).append(")");
			args.addAll(in);
		}
		return where.toString();
	}

	/**
	 * Throws ConstraintViolationException carrying all violations, before any SQL runs.
	 */
	private static void validate(Object param) {
		Set<ConstraintViolation<Object>> violations = VALIDATOR.validate(param);
		if (!violations.isEmpty()) {
			throw new ConstraintViolationException(violations);
		}
	}

	private static Object[] values(OrganizationParam p) {
		return new Object[] {p.getParentId(), p.getName(), p.getShortName(), p.getEnglishName(), p.getAreaCode(),
				p.getCreaterId(), p.getAppId(), p.getProductType(), p.getSchoolType()};
	}

	private static Object[] append(Object[] args, Object... more) {
		// copyOf pads with nulls to the new length, and arraycopy then fills that tail: [a, b]
		// plus (10, 20) gives [a, b, 10, 20].
		Object[] all = Arrays.copyOf(args, args.length + more.length);
		System.arraycopy(more, 0, all, args.length, more.length);
		return all;
	}

	private static String contains(String text) {
		return "%" + text + "%";
	}

	private static OrganizationDto first(List<OrganizationDto> list) {
		return list.isEmpty() ? null : list.get(0);
	}
}
