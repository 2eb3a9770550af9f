-- WebMerc schema for PostgreSQL: every table, column and sequence that the entities map.
-- Prices, commissions and sizes keep two decimals.

CREATE SEQUENCE contatore_articoli;
CREATE SEQUENCE contatore_articoli_val;
CREATE SEQUENCE contatore_valutazioni;
CREATE SEQUENCE contatore_vidimato;

CREATE TABLE utenti (
    id_utente integer PRIMARY KEY,
    login varchar(20) NOT NULL UNIQUE,
    passwd varchar(20),
    nome varchar(30),
    cognome varchar(30),
    tipo_utente varchar(1),
    admin boolean,
    abilitato boolean,
    ultimo_login timestamp,
    ultimo_cambio_pw date
);

CREATE TABLE preferences (
    nome varchar(50) PRIMARY KEY,
    valore varchar(255)
);

CREATE TABLE tipi_documenti (
    codice_documento smallint PRIMARY KEY,
    descrizione varchar(30) NOT NULL,
    periodo_validita smallint
);

CREATE TABLE mezzi_informativi (
    codice_informativo smallint PRIMARY KEY,
    ordine smallint,
    descrizione varchar(20) NOT NULL
);

CREATE TABLE categorie_merceologiche (
    codice_categoria varchar(6) PRIMARY KEY,
    descrizione varchar(30),
    provvigione_categoria numeric(10,2)
);

CREATE TABLE sub_categorie_merceologiche (
    codice_sub_categoria varchar(6) PRIMARY KEY,
    descrizione varchar(30),
    utilizzo smallint
);

CREATE TABLE cat_subcat (
    codice_categoria varchar(6) NOT NULL REFERENCES categorie_merceologiche,
    codice_sub_categoria varchar(6) NOT NULL REFERENCES sub_categorie_merceologiche,
    PRIMARY KEY (codice_categoria, codice_sub_categoria)
);

CREATE TABLE clienti (
    id_cliente integer PRIMARY KEY,
    tst timestamp,
    creato_in_data date NOT NULL,
    aggiornato_in_data date NOT NULL,
    nome_cognome varchar(50) NOT NULL,
    data_nascita date NOT NULL,
    indirizzo varchar(40) NOT NULL,
    comune varchar(50) NOT NULL,
    sigla_prov varchar(3),
    cap varchar(5) NOT NULL,
    codice_documento smallint NOT NULL REFERENCES tipi_documenti,
    emesso_da varchar(30) NOT NULL,
    data_emissione_documento date NOT NULL,
    numero_documento varchar(15) NOT NULL,
    descrizione_documento varchar(40),
    telefono_fisso varchar(20),
    note_tel_fisso varchar(40),
    cellulare varchar(20),
    note_cellulare varchar(40),
    email varchar(60),
    note text,
    codice_informativo smallint NOT NULL REFERENCES mezzi_informativi,
    autorizzazione_posta boolean NOT NULL,
    autorizzazione_sms boolean NOT NULL,
    autorizzazione_email boolean NOT NULL,
    autorizzazione_telefono boolean NOT NULL,
    firmato_mandato boolean NOT NULL,
    note_interne varchar(255),
    scaricato boolean,
    idopbackup bigint,
    codicefiscale varchar(16),
    comune_n varchar(50),
    provincia_n varchar(3),
    stato_n varchar(3),
    codice_professione smallint,
    sesso varchar(1),
    solo_card boolean NOT NULL,
    mondo_riusare boolean NOT NULL,
    data_affiliazione_mondo_riusare date,
    pin_utente_agg integer REFERENCES utenti,
    pin_utente_cr integer REFERENCES utenti
);

CREATE TABLE articoli_presenti (
    id_articolo bigint PRIMARY KEY,
    tst timestamp,
    descrizione varchar(30),
    esistenza integer,
    data_prima_scadenza date,
    taglia varchar(5),
    valutazione_ext boolean NOT NULL,
    descrizione_int varchar(100),
    scaricato boolean,
    idopbackup bigint,
    codice_merce varchar(6),
    codice_oggetto varchar(6),
    codice_categoria varchar(6) REFERENCES categorie_merceologiche,
    codice_sub_categoria varchar(6) REFERENCES sub_categorie_merceologiche,
    id_cliente integer REFERENCES clienti
);

CREATE TABLE articoli_web (
    id_articolo bigint PRIMARY KEY REFERENCES articoli_presenti,
    tst timestamp,
    descrizione text,
    altezza numeric(10,2),
    larghezza numeric(10,2),
    profondita numeric(10,2),
    pic_1 boolean,
    pic_2 boolean,
    pic_3 boolean,
    sync boolean,
    online boolean,
    deleted boolean,
    idopbackup bigint,
    pin_utente_agg integer REFERENCES utenti
);

CREATE TABLE carichi_merce (
    id_articolo bigint NOT NULL REFERENCES articoli_presenti,
    data_carico date NOT NULL,
    tst timestamp NOT NULL,
    ora_carico time NOT NULL,
    quantita integer,
    prezzo numeric(10,2),
    scaricato boolean,
    idopbackup bigint,
    pin_utente_agg integer REFERENCES utenti,
    PRIMARY KEY (id_articolo, data_carico, tst)
);

CREATE TABLE variazioni_prezzi_vendita (
    id_articolo bigint NOT NULL REFERENCES articoli_presenti,
    data_variazione date NOT NULL,
    tst timestamp NOT NULL,
    ora_variazione time NOT NULL,
    prezzo_unita numeric(10,2) NOT NULL,
    provvigioni_articolo numeric(10,2),
    quantita integer,
    scaricato boolean,
    idopbackup bigint,
    pin_utente_agg integer REFERENCES utenti,
    PRIMARY KEY (id_articolo, data_variazione, tst)
);

CREATE TABLE vidimato (
    idv_operazione bigint PRIMARY KEY,
    idv_op_precedente bigint,
    id_articolo bigint NOT NULL,
    descrizione varchar(100) NOT NULL,
    quantita integer NOT NULL,
    prezzo numeric(10,2) NOT NULL,
    provvigione numeric(10,2) NOT NULL,
    causale varchar(40) NOT NULL,
    cognome_nome varchar(50) NOT NULL,
    via varchar(40) NOT NULL,
    comune varchar(50) NOT NULL,
    cap varchar(5) NOT NULL,
    provincia varchar(2),
    documento varchar(40) NOT NULL,
    data_emissione date NOT NULL,
    numero varchar(15) NOT NULL,
    emesso_da varchar(30) NOT NULL,
    data_op date NOT NULL,
    ora_op time NOT NULL,
    tst timestamp NOT NULL,
    scaricato boolean NOT NULL,
    stampato boolean NOT NULL,
    idopbackup bigint
);

CREATE TABLE caparre (
    id_caparra bigint PRIMARY KEY,
    data_caparra date NOT NULL,
    ora_caparra time NOT NULL,
    imp_caparra numeric(10,2),
    tst timestamp,
    scaricato boolean,
    idopbackup bigint,
    locale varchar(5)
);

CREATE TABLE vendite (
    id_vendita bigint PRIMARY KEY,
    tst timestamp,
    id_articolo bigint REFERENCES articoli_presenti,
    data_vendita date NOT NULL,
    ora_vendita time NOT NULL,
    quantita_venduta integer,
    prezzo_vendita numeric(10,2),
    provvigione_vendita numeric(10,2),
    chiusa boolean,
    annullata boolean,
    scaricato boolean,
    data_annullamento date,
    id_operazione bigint,
    idopbackup bigint,
    locale varchar(5),
    id_cliente_acq integer REFERENCES clienti,
    id_caparra bigint REFERENCES caparre,
    id_utente_agg integer REFERENCES utenti
);

CREATE TABLE merce_ritornata (
    id_articolo bigint NOT NULL,
    data_ritiro date NOT NULL,
    tst timestamp NOT NULL,
    ora_ritiro time NOT NULL,
    quantita_ritirata integer,
    prezzo numeric(10,2),
    scaricato boolean,
    id_operazine bigint,
    idopbackup bigint,
    locale varchar(5),
    pin_utente_agg integer REFERENCES utenti,
    PRIMARY KEY (id_articolo, data_ritiro, tst)
);

CREATE TABLE valutazioni (
    id_valutazione bigint PRIMARY KEY,
    tst timestamp,
    nome_cognome varchar(50) NOT NULL,
    data_nascita date NOT NULL,
    data_valutazione date NOT NULL,
    indirizzo varchar(40) NOT NULL,
    piano varchar(10),
    comune varchar(50) NOT NULL,
    telefono varchar(20) NOT NULL,
    spese numeric(10,2),
    note text,
    id_cliente integer,
    gestita boolean NOT NULL,
    idopbackup bigint,
    id_valutatore integer NOT NULL REFERENCES utenti
);

CREATE TABLE articoli_valutati (
    id_articolo bigint PRIMARY KEY,
    tst timestamp,
    id_valutazione bigint NOT NULL REFERENCES valutazioni,
    descrizione varchar(30) NOT NULL,
    descr_estesa text,
    valore numeric(10,2) NOT NULL,
    codice_categoria varchar(6) REFERENCES categorie_merceologiche,
    codice_sub_categoria varchar(6) REFERENCES sub_categorie_merceologiche,
    quantita integer NOT NULL,
    taglia varchar(5),
    altezza numeric(10,2),
    larghezza numeric(10,2),
    profondita numeric(10,2),
    pic_1 boolean,
    pic_2 boolean,
    pic_3 boolean,
    gestita boolean NOT NULL,
    deleted boolean NOT NULL,
    idopbackup bigint
);
