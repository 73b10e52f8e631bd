/*
 * Serializable bean for one problem record with an idcomponent reference and an idproblem id, the
 * same id name FrmProblemoptions holds. Its constructors mirror those of FrmProblemoptions: empty,
 * id only, or every field.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class FrmProblems implements Serializable {

	private static final long serialVersionUID = -5972396059015929717L;
	private String idproblem;
    private String problem;
    private String autogroup;
    private String shortname;
    /**
     * flag is a primitive int, so it defaults to 0, whereas the three Short fields below stay null
     * until set.
     */
    private int flag;
    /**
     * iscritical, ismust and isvisible are nullable Short values, not booleans as in
     * FrmProblemoptions, so callers compare numbers and must handle null before unboxing.
     */
    private Short iscritical;
    private Short ismust;
    private Short isvisible;
    private String idcomponent;
    public FrmProblems() {
    }

    public FrmProblems(String idproblem) {
        this.idproblem = idproblem;
    }
   
    /**
     * The component id is the second argument even though its field is declared last. For example,
     * new FrmProblems("p1", "c1", "text", "g", "s", 1, null, null, null) stores "c1" in
     * idcomponent and "text" in problem.
     */
    public FrmProblems(String idproblem, String idComponents, String problem, String autogroup, String shortname, int flag, Short iscritical, Short ismust, Short isvisible) {
    	this.idproblem = idproblem;
    	this.problem = problem;
    	this.autogroup = autogroup;
    	this.shortname = shortname;
    	this.flag = flag;
    	this.iscritical = iscritical;
    	this.ismust = ismust;
    	this.isvisible = isvisible;
    	this.idcomponent = idComponents;
    }

    
    public String getIdproblem() {
        return this.idproblem;
    }

    public void setIdproblem(String idproblem) {
        this.idproblem = idproblem;
    }
    public String getProblem() {
        return this.problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }
    public String getAutogroup() {
        return this.autogroup;
    }

    public void setAutogroup(String autogroup) {
        this.autogroup = autogroup;
    }
    public String getShortname() {
        return this.shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }
    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
    public Short getIscritical() {
        return this.iscritical;
    }

    public void setIscritical(Short iscritical) {
        this.iscritical = iscritical;
    }
    public Short getIsmust() {
        return this.ismust;
    }

    public void setIsmust(Short ismust) {
        this.ismust = ismust;
    }
    public Short getIsvisible() {
        return this.isvisible;
    }

    public void setIsvisible(Short isvisible) {
        this.isvisible = isvisible;
    }

	public String getIdcomponent() {
		return idcomponent;
	}

	public void setIdcomponent(String idComponents) {
		this.idcomponent = idComponents;
	}

	

}
