/*
 * Serializable bean for one option record, holding an idproblem value whose name matches the id
 * field of FrmProblems. It can be built empty, with only its id, or with every field at once.
 * Fields not given stay null for strings, 0 for ints and false for booleans.
 */
package synobex.srintamigardu.model;

import java.io.Serializable;

public class FrmProblemoptions implements Serializable {
	private static final long serialVersionUID = -8205118310868544383L;
	private String idproblemoption;
    private String problemoption;
    /**
     * optiontype and optionflag are primitive ints, so unlike the Integer fields of FrmObjects
     * they can never be null and default to 0.
     */
    private int optiontype;
    private String optionalias;
    private int optionflag;
    private String label;
    private boolean ismust;
    private boolean isvisible;
    private String idproblem;
    public FrmProblemoptions() {
    }

    public FrmProblemoptions(String idproblemoption) {
        this.idproblemoption = idproblemoption;
    }
   
    /**
     * Argument order differs from field order: the problem id comes second and optionflag last.
     * For example, new FrmProblemoptions("o1", "p1", "text", 2, "a", "L", true, false, 5) gives
     * idproblem "p1", optiontype 2 and optionflag 5.
     */
    public FrmProblemoptions(String idproblemoption, String idProblems, String problemoption, int optiontype, String optionalias, String label, boolean ismust, boolean isvisible, int optionflag) {
    	this.idproblemoption = idproblemoption;
    	this.problemoption = problemoption;
    	this.optiontype = optiontype;
    	this.optionalias = optionalias;
    	this.optionflag = optionflag;
    	this.label = label;
    	this.ismust = ismust;
    	this.isvisible = isvisible;
    	this.idproblem = idProblems;
    }

    
    public String getIdproblemoption() {
        return this.idproblemoption;
    }

    public void setIdproblemoption(String idproblemoption) {
        this.idproblemoption = idproblemoption;
    }
    public String getProblemoption() {
        return this.problemoption;
    }

    public void setProblemoption(String problemoption) {
        this.problemoption = problemoption;
    }
    public int getOptiontype() {
        return this.optiontype;
    }

    public void setOptiontype(int optiontype) {
        this.optiontype = optiontype;
    }
    public String getOptionalias() {
        return this.optionalias;
    }

    public void setOptionalias(String optionalias) {
        this.optionalias = optionalias;
    }
    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    /**
     * The boolean accessors use a get prefix rather than is, so bean tools see the properties as
     * ismust and isvisible.
     */
    public boolean getIsmust() {
        return this.ismust;
    }

    public void setIsmust(boolean ismust) {
        this.ismust = ismust;
    }
    public boolean getIsvisible() {
        return this.isvisible;
    }

    public void setIsvisible(boolean isvisible) {
        this.isvisible = isvisible;
    }
	public String getIdproblem() {
		return idproblem;
	}
	public void setIdproblem(String idProblems) {
		this.idproblem = idProblems;
	}
	public int getOptionflag() {
		return optionflag;
	}
	public void setOptionflag(int optionflag) {
		this.optionflag = optionflag;
	}
	
	


}
